/*
 * Stand-in for the SmartFox 2X client's request base (sfs2x.client.requests.BaseRequest), which no registry serves.
 * SmartFox.send hands each request to the in-process stand-in server.
 */
package sfs2x.client.requests;

public abstract class BaseRequest {
}
