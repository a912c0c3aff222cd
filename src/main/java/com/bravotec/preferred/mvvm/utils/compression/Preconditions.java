/*
 * Returns a non-null argument unchanged for inline use; a null argument throws
 * NullPointerException, with the message converted by String.valueOf when one is given.
 */
package com.bravotec.preferred.mvvm.utils.compression;

final class Preconditions {
 
  static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

}
