/*
 * Holds a response whose data part is six integer counters, alongside a status code and a message.
 * The counters are primitive ints, so any counter that is not set stays 0, as in the sample in the
 * existing field comment. Only the message string is normalised: null is read and stored as an
 * empty string.
 */
package com.example.service.worker_mine.entity;

public class WorkerProcedureResultBean {

    /**
     * data : {"interCount":0,"shouxuRedDot":0,"optRedDot":0,"inviteRedDot":0,"sendRedDot":0,"agentRedDot":0}
     * code : 0
     * message : string
     */

    private DataBean data;
    private int code;
    private String message;

    /**
     * Returns null until setData is called, since no default object is supplied here.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A null message, whether it was never set or was set to null, reads as "".
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * Plain holder for the six counters; nothing here checks sign or range, so negative values
     * pass through unchanged.
     */
    public static class DataBean {
        /**
         * interCount : 0
         * shouxuRedDot : 0
         * optRedDot : 0
         * inviteRedDot : 0
         * sendRedDot : 0
         * agentRedDot : 0
         */

        private int interCount;
        private int shouxuRedDot;
        private int optRedDot;
        private int inviteRedDot;
        private int sendRedDot;
        private int agentRedDot;

        public int getInterCount() {
            return interCount;
        }

        public void setInterCount(int interCount) {
            this.interCount = interCount;
        }

        public int getShouxuRedDot() {
            return shouxuRedDot;
        }

        public void setShouxuRedDot(int shouxuRedDot) {
            this.shouxuRedDot = shouxuRedDot;
        }

        public int getOptRedDot() {
            return optRedDot;
        }

        public void setOptRedDot(int optRedDot) {
            this.optRedDot = optRedDot;
        }

        public int getInviteRedDot() {
            return inviteRedDot;
        }

        public void setInviteRedDot(int inviteRedDot) {
            this.inviteRedDot = inviteRedDot;
        }

        public int getSendRedDot() {
            return sendRedDot;
        }

        public void setSendRedDot(int sendRedDot) {
            this.sendRedDot = sendRedDot;
        }

        public int getAgentRedDot() {
            return agentRedDot;
        }

        public void setAgentRedDot(int agentRedDot) {
            this.agentRedDot = agentRedDot;
        }
    }
}
