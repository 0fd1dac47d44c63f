package org.cocos2dx.javascript.webapi.model.response;

/**
 * Reply of the getCommonData call. Nothing reads more than errorCode and respMsg from it.
 */
public class CommonData extends BasicResponse {
}
