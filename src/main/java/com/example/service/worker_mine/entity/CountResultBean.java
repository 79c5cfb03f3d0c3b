/*
 * Carries three integer counts inside a DataBean; each count defaults to 0 when its field is
 * absent.
 */
package com.example.service.worker_mine.entity;

/**
 * 次数统计
 */
public class CountResultBean {

    private DataBean data;

    /**
     * Returns null until setData is called, unlike the list getters elsewhere, so check it before
     * reading any count.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int leftCount;
        private int rightCount;
        private int otherCount;

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public int getOtherCount() {
            return otherCount;
        }

        public void setOtherCount(int otherCount) {
            this.otherCount = otherCount;
        }
    }
}
