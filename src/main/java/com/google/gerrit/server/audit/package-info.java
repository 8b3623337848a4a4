/**
 * Makes Error Prone flag ignored return values of methods declared in the audit package.
 */
@CheckReturnValue
package com.google.gerrit.server.audit;

import com.google.errorprone.annotations.CheckReturnValue;
