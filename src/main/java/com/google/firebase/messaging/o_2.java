/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.firebase.messaging;

public final class o_2 {}
