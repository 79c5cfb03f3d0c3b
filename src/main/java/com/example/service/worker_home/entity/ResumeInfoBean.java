package com.example.service.worker_home.entity;

/**
 * 查询投递简历修改信息 (getResumeInfo); its DataBean is also the body of deliveryResume.
 */
public class ResumeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The worker's template info (WorkerInfoBean.DataBean) with its education and work rows and
     * the job it is sent for. directSending is "1" for a direct delivery, "0" after the preview.
     */
    public static class DataBean extends WorkerInfoBean.DataBean {

        private int jobId;
        private String directSending;

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public void setDirectSending(String directSending) {
            this.directSending = directSending == null ? "" : directSending;
        }
    }
}
