/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelnoto.directandindirectspeech;

public class InterstitialAdActivity {}
