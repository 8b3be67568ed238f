package app.span;

/**
 * What a note span shows: a picture (tags 1, 5 and 6), a video (2), a recording (3) or a list
 * marker (41 to 44).
 */
public enum SpanType {
    Type_Picture,
    Type_Video,
    Type_Sound,
    Type_Sign
}
