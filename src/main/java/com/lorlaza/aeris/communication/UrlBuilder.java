/*
 * Base for building request URLs. It holds the client id, secret and app id, taken either from the
 * AerisEngine singleton or from the caller. Subclasses implement build and use the helpers to
 * format credential, position and limit query fragments.
 */
package com.lorlaza.aeris.communication;

import java.util.Locale;

public abstract class UrlBuilder {

    protected String clientId;
    protected String clientSecret;
    protected String packageName;

    private static final String CLIENT = "client_id=%s&client_secret=%s";

    public abstract String build();

    public UrlBuilder() {
        AerisEngine engine = AerisEngine.getInstance();
        clientId = engine.getClientId();
        clientSecret = engine.getClientSecret();
        packageName = engine.getAppId();
    }
    
    public UrlBuilder(String clientId, String clientSecret, String packageName) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.packageName = packageName;
    }

    public String getOAuth() {
        // Locale.ENGLISH keeps the formatting independent of the device locale.
        return String.format(Locale.ENGLISH, CLIENT, clientId, clientSecret);
    }

    protected String getPositionString(double lat, double lon) {
        // %f prints six decimals with a dot separator, e.g. 44.5 and -93.25 give
        // p=44.500000,-93.250000.
        return String.format(Locale.ENGLISH, "p=%f,%f", lat, lon);
    }

    protected String getLimit(int limit) {
        return String.format(Locale.ENGLISH, "limit=%d", limit);
    }
}
