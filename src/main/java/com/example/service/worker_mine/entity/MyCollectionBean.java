package com.example.service.worker_mine.entity;

/**
 * 我的收藏 (customer/commissioner collection page); no screen reads its content yet
 */
public class MyCollectionBean {

}
