/*
 * Output of ExpressDeliveryService.query: a status string, a message and an ordered list of Track
 * entries, each holding a time and a content line. All values are strings filled through setters.
 */
package com.fenlavik.framework.logistics.dto;

import java.util.List;

/**
 * 描述: 快递查询结果
 */
public class ExpressQueryResultDTO {

    private String status;

    private String msg;

    /**
     * Stays null until setTrackList is called. The test reads entries by index, so their order is
     * meaningful.
     */
    private List<Track> trackList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Track> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<Track> trackList) {
        this.trackList = trackList;
    }

    /**
     * 描述: 物流轨迹
     */
    public static class Track {

        private String time;

        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
