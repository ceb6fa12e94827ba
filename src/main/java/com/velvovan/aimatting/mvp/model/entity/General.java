package com.velvovan.aimatting.mvp.model.entity;

public class General {


    /**
     * Body : {"Data":{"ImageURL":""},"RequestId":""}
     */

    private Body Body;

    public Body getBody() {
        return Body;
    }

    public void setBody(Body responseBody) {
        Body = responseBody;
    }

    /**
     * Inside General this inner Data hides the top-level Data of the same package, so Data here
     * always means this class.
     */
    public class Data {
        /**
         * ImageURL :
         */

        private String ImageURL;

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }
    }

    /**
     * Non-static inner class: creating one needs an enclosing General instance. Like Data, it
     * hides the top-level Body of this package.
     */
    public class Body {
        /**
         * Data : {"ImageURL":""}
         * RequestId :
         */

        private Data Data;
        private String RequestId;

        public Data getData() {
            return Data;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setData(Data data) {
            Data = data;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }
    }
}
