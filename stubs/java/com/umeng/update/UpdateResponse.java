package com.umeng.update;

/** Stand-in for the Umeng update SDK's update description; the stand-in agent never makes one. */
public class UpdateResponse {
}
