/*
 * Base state for an HTML tree builder. It keeps a stack of open elements whose top is the
 * insertion point, reusable start and end tag tokens for synthesizing tags, and a name-keyed cache
 * of Tag objects. Subclasses supply process, which handles every synthesized tag.
 */
package html.treebuilder;

import java.util.ArrayList;
import java.util.HashMap;

import dom.Document;
import dom.Element;

public abstract class TreeBuilder {
    public Parser parser;
    public ArrayList<Element> openElements;
    public CharacterReader reader;
    public HashMap elementCache;
    public Tokeniser tokeniser;
    public String pendingText;
    public Document root;
    public ParseSettings owner;
    public Token state;
    public final Token.StartTag startTagState = new Token.StartTag(this);
    public Token.EndTag endTagState;

    public final Element currentElement() {
        int size = openElements.size();
        // With an empty stack the document root is returned instead.
        return size > 0 ? openElements.get(size - 1) : root;
    }

    public final boolean currentElementIs(String localName) {
        // Unlike currentElement, an empty stack gives false here rather than checking the root.
        if (openElements.size() != 0) {
            Element current = currentElement();
            if (current != null && current.tag.name.equals(localName) && current.tag.namespace.equals("http://www.w3.org/1999/xhtml")) {
                return true;
            }
        }
        return false;
    }

    public final Element popElement() {
        int size = openElements.size();
        // The stack must be non-empty. On an empty stack, remove(-1) throws
        // IndexOutOfBoundsException.
        return openElements.remove(size - 1);
    }

    public final boolean insertStartTag(String localName) {
        // The shared token is reused unless it is the one currently being processed.
        if (state == startTagState) {
            // A fresh token avoids resetting the one the caller is still reading while process
            // runs.
            Token.StartTag startTag = new Token.StartTag(this);
            startTag.setTagName(localName);
            return process(startTag);
        } else {
            startTagState.reset();
            startTagState.setTagName(localName);
            return process(startTagState);
        }
    }

    public final void insertEndTag(String localName) {
        if (state == endTagState) {
            // The same reuse rule as for start tags applies here. The cast requires this builder
            // to be an HtmlTreeBuilder.
            Token.EndTag endTag = new Token.EndTag((HtmlTreeBuilder) this);
            endTag.setTagName(localName);
            process(endTag);
        } else {
            endTagState.reset();
            endTagState.setTagName(localName);
            process(endTagState);
        }
    }

    public abstract boolean process(Token token);

    public final Tag getOrCreateElement(String tag, String namespace, ParseSettings attributes) {
        Tag cachedData = (Tag) elementCache.get(tag);
        // The cache is keyed by name only, and a hit counts only when the namespace also matches.
        // So a name requested alternately in two namespaces creates a new Tag each time and
        // overwrites the entry.
        if (cachedData != null && cachedData.namespace.equals(namespace)) {
            return cachedData;
        } else {
            Tag created = Tag.create(tag, namespace, attributes);
            elementCache.put(tag, created);
            return created;
        }
    }


}
