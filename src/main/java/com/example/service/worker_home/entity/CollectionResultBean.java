package com.example.service.worker_home.entity;

/**
 * 检查是否收藏 (getComCollection). No caller reads a member of it.
 */
public class CollectionResultBean {
}
