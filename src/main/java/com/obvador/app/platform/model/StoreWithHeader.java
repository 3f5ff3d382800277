/*
 * List row that is either a store or a section header, told apart by type, which holds
 * VIEW_TYPE_CONTENT or VIEW_TYPE_HEADER.
 */
package com.obvador.app.platform.model;

import common.Store;

public class StoreWithHeader {

    public final static int VIEW_TYPE_CONTENT = 0;
    public final static int VIEW_TYPE_HEADER = 1;

    public Store store;
    public int type;
    public String header;
}
