package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理手续历史
 */
public class ProceduresResultBean {

    public static class DataBean {

        public static class DownBean {

            private boolean pshow;
            private List<String> purl;

            public boolean isPshow() {
                return pshow;
            }

            public void setPshow(boolean pshow) {
                this.pshow = pshow;
            }

            public List<String> getPurl() {
                return purl == null ? new ArrayList<String>() : purl;
            }

            public void setPurl(List<String> purl) {
                this.purl = purl;
            }
        }
    }
}
