// Stand-in for Google's User Messaging Platform SDK, which no registry here serves; see README.
package com.google.android.ump;

public interface FormError {
    String getMessage();
}
