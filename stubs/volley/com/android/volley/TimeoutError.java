// Stand-in for Volley (working replacement): the connection or the answer timed out.
package com.android.volley;

public class TimeoutError extends VolleyError {
}
