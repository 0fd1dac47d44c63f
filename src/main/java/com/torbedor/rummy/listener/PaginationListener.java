package com.torbedor.rummy.listener;

/**
 * Told when the user picks another page of a paged list.
 */
public interface PaginationListener {
    void changePage(int pageNo);
}
