package org.cocos2dx.javascript.webapi.model.request;

/**
 * Common base of the request bodies. It has no fields, so Gson writes only the subclass's fields.
 */
public class Request {
}
