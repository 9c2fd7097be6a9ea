package com.almenix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
