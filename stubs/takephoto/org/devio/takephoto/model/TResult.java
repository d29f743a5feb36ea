// Working replacement for the TakePhoto library: the result handed to TakeResultListener.
package org.devio.takephoto.model;

public class TResult {
}
