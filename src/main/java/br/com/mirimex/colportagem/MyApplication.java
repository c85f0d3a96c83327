/*
 * Initializes Realm at app startup, before any fragment calls Realm.getDefaultInstance.
 */
package br.com.mirimex.colportagem;

import android.app.Application;

import io.realm.Realm;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);

    }
}
