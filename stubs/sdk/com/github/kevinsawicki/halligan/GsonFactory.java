/*
 * Stand-in for the halligan HAL client library (com.github.kevinsawicki:halligan), which no registry
 * here serves. Written from the app's callers: only the members the app uses.
 */
package com.github.kevinsawicki.halligan;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Hands a resource the Gson it reads links, properties and embedded resources with.
 */
public interface GsonFactory extends Serializable {

    Gson getGson();
}
