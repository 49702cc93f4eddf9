// Stand-in for Jolyglot's com.github.richard.gson.GsonSpeaker: the Gson-backed JolyglotGenerics.
package com.github.richard.gson;

import com.github.richard.api.JolyglotGenerics;

public class GsonSpeaker implements JolyglotGenerics {
}
