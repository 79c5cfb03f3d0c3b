package com.example.service.worker_search.entity;

/**
 * 劳工搜索岗位 (getWorkerSearch). No caller reads a member of it.
 */
public class WorkerSearchResultBean {
}
