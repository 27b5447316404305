package ranges

/** One end of a range: app.bridge.TaggedHolder (kind 21) keeps a lower and an upper point. */
class RangePoint(val position: Int)
