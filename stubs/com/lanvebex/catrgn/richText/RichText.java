// Stand-in for the report host's rich text, keeping its content.
package com.lanvebex.catrgn.richText;

import com.lanvebex.catrgn.pervasive.util.StreamUtil;

import java.nio.charset.StandardCharsets;

public class RichText {

    public enum Type { HTML }

    private final byte[] content;

    private RichText(byte[] pContent) {
        this.content = pContent;
    }

    @Override
    public String toString() {
        return new String(this.content, StandardCharsets.UTF_8);
    }

    public static class Factory {

        public static RichText create(RichText.Type pType, byte[] pContent, StreamUtil.Filter... pFilters) {
            return new RichText(pContent);
        }
    }
}
