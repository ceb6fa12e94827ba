// Stand-in for MVPArms' com.jess.arms.http.log.RequestInterceptor: only its Level, of which the app uses NONE.
package com.jess.arms.http.log;

public class RequestInterceptor {
    public enum Level {
        /**
         * Only NONE is defined here, while MVPArms' Level also has REQUEST, RESPONSE and ALL.
         */
        NONE
    }
}
