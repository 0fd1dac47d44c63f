/*
 * Gson response model holding connection details for two game engines: the JSON object under
 * RUMMY_2X fills rummyEngine2x and the one under RUMMY fills rummyEngine, each parsed into the
 * nested RummyEngine holder.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RummyData {

    @SerializedName("RUMMY_2X")
    private RummyEngine rummyEngine2x;

    @SerializedName("RUMMY")
    private RummyEngine rummyEngine;

    public RummyEngine getRummyEngine2x() {
        return rummyEngine2x;
    }

    public void setRummyEngine2x(RummyEngine rummyEngine2x) {
        this.rummyEngine2x = rummyEngine2x;
    }

    public RummyEngine getRummyEngine() {
        return rummyEngine;
    }

    public void setRummyEngine(RummyEngine rummyEngine) {
        this.rummyEngine = rummyEngine;
    }

    /**
     * Plain holder for one engine's endpoint. Its fields carry no SerializedName, so Gson matches
     * the JSON keys serverPort, serverUrl and serverIp to the field names exactly, and an absent
     * key leaves that field null.
     */
    public static class RummyEngine {

        private String serverPort;
        private String serverUrl;
        private ArrayList<String> serverIp;

        public void setServerPort(String serverPort) {
            this.serverPort = serverPort;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public void setServerIp(ArrayList<String> serverIp) {
            this.serverIp = serverIp;
        }

        public String getServerPort() {
            return serverPort;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public ArrayList<String> getServerIp() {
            return serverIp;
        }
    }
}
