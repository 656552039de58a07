// Stand-in for Firebase Remote Config's Kotlin extensions (its servers can't be had here).
package com.google.firebase.remoteconfig

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
