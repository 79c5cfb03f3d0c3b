package com.example.service.worker_mine.entity;

/**
 * 收藏的职位 (older collection endpoint); no screen reads its content yet
 */
public class WorkerCollectionResultBean {

}
