package com.u8.sdk;

/** Stand-in for the U8 SDK's pay result: a plain type. */
public class PayResult {
}
