/*
 * A credit protocol's status, title and content; Serializable so it can travel inside Java
 * serialization.
 */
package com.renvarex.wallet.auth.data;

import java.io.Serializable;

public class AuthProtocolsBean implements Serializable {
public String status;
public String title;
public String content;
}
