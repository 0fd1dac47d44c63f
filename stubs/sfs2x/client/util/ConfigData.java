/*
 * Stand-in for the SmartFox 2X client's connection settings (sfs2x.client.util.ConfigData), which no registry
 * serves. The stand-in client talks to an in-process server, so the settings are only kept and logged.
 */
package sfs2x.client.util;

public class ConfigData {
    private String host;
    private int port;
    private int httpPort;
    private int httpsPort;
    private String zone;
    private boolean useBBox;

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public void setHttpsPort(int httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setUseBBox(boolean useBBox) {
        this.useBBox = useBBox;
    }

    @Override
    public String toString() {
        return "ConfigData{" + host + ":" + port + " (http " + httpPort + ", https " + httpsPort + "), zone " + zone
                + ", bbox " + useBBox + "}";
    }
}
