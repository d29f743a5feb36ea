// Stand-in for Volley (working replacement): a request that could not be authorised.
package com.android.volley;

public class AuthFailureError extends VolleyError {
}
