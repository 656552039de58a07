// Stand-in for Firebase's client (its servers can't be had here): the entry point that
// Firebase.remoteConfig hangs on.
package com.google.firebase.ktx

object Firebase
