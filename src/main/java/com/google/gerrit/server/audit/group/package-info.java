/**
 * Makes Error Prone flag ignored return values of methods declared in this package.
 */
@CheckReturnValue
package com.google.gerrit.server.audit.group;

import com.google.errorprone.annotations.CheckReturnValue;
