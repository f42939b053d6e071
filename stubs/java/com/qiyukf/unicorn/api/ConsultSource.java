/*
 * Stand-in for the Qiyu customer-service SDK's consult source (com.qiyukf.unicorn.api.ConsultSource):
 * where the visitor opened the service from, and a custom note.
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    final String uri;
    final String title;
    final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
