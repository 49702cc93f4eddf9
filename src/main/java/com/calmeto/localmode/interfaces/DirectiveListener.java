/*
 * Callback with a single method an implementer uses to send a directive.
 */
package com.calmeto.localmode.interfaces;

public interface DirectiveListener {
    void sendDirective();
}
