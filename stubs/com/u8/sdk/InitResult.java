package com.u8.sdk;

/** Stand-in for the U8 SDK's init result: a plain type. */
public class InitResult {
}
