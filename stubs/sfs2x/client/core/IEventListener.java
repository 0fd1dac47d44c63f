/*
 * Stand-in for the SmartFox 2X client's event listener (sfs2x.client.core.IEventListener), which no registry serves.
 */
package sfs2x.client.core;

public interface IEventListener {
    void dispatch(BaseEvent event);
}
