package org.cocos2dx.javascript.webapi.model.request;

/**
 * Body for the common-data (state codes) call. It carries no fields.
 */
public class StateCodeRequest {
}
