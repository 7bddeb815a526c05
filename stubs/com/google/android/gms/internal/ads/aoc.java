package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's internal class aoc (not served by any registry): the ad manager
 * factory; a(...) runs the task that creates the manager, here in this process.
 */
public final class aoc {
   public static aof a(Context context, boolean remote, aof task) {
      return task;
   }
}
