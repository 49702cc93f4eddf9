// Stand-in for Jolyglot's com.github.richard.api.JolyglotGenerics: the serialiser type RxCache3 is given.
package com.github.richard.api;

public interface JolyglotGenerics {
}
