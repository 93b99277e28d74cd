// Stand-in for SqlBrite's com.squareup.sqlbrite3.SqlBrite (see BriteDatabase.java): its logger and the default
// logger and query transformer that the city picker hands to its database.
package com.squareup.sqlbrite3;

import io.reactivex.ObservableTransformer;

public final class SqlBrite {
    private SqlBrite() {}

    public interface Logger {
        void log(String message);
    }

    public static final Logger DEFAULT_LOGGER = message -> android.util.Log.i("SqlBrite", message);

    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;
}
