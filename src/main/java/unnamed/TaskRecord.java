/*
 * Holds task-related values in public fields, and each field also has a getter and a setter. Every
 * accessor wraps its single read or write in a timing check: it reads System.currentTimeMillis
 * before and after, subtracts, and prints the elapsed milliseconds plus a StringDecoder.decode
 * result only when that difference exceeds a fixed threshold. A few methods derive values.
 * getDuration and getFinishDuration subtract startTime from an end value, setCodeAndLevel maps a
 * code to a level from 1 to 4, and formatCode turns a code into text. Nothing is shared beyond the
 * instance fields and nothing is synchronized, so callers must set startTime and the end values
 * before asking for durations.
 */
package unnamed;

/**
 * The fields are public, so other code can read or write them directly and skip the accessors and
 * their timing. Both routes touch the same storage, so a direct write is seen by the next getter
 * call.
 */
public class TaskRecord {

    /**
     * This is the base timestamp for both getDuration and getFinishDuration, which read it at call
     * time. It defaults to 0 until setStartTime or a direct write stores a value.
     */
    public long startTime;

    public long getDuration() {
        // This is the timing pattern repeated in every accessor: read the clock, do the work, read
        // the clock again, and compare the difference with the constant below.
        long methodStartTime = System.currentTimeMillis();
        // This is plain long subtraction of the fields as they are now. For example, startTime
        // 1000 and endTime 1250 give 250. If endTime was never set it is 0, so the result is minus
        // startTime. Extreme values wrap around silently instead of throwing.
        long result = endTime - startTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        // The print fires only when the elapsed milliseconds exceed this constant. Whether it
        // fires or not, the returned result is the same.
        if (methodDuration > 1741746763791L) {
            // Output goes to standard out as the elapsed number followed directly by the decoded
            // text, with nothing in between added here.
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String name;
    /**
     * This is a primitive, so it reads false until setFinished or a direct write changes it.
     * getFinishDuration does not consult it; it tests finishTime for null instead.
     */
    public boolean finished;

    public String getMessage() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the stored reference as is, which is null if setMessage was never called.
        String result = message;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This defaults to false. isEnabled and setEnabled are its only accessors here, and no other
     * method reads it.
     */
    public boolean enabled;

    public String getTitle() {
        long methodStartTime = System.currentTimeMillis();
        String result = title;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This can be null. setHost stores whatever it is given, with no trimming or checks.
     */
    public String host;
    public String kind;

    public int getCode() {
        long methodStartTime = System.currentTimeMillis();
        int result = code;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String status;
    /**
     * setCodeAndLevel writes only the values 1 to 4 here, but setLevel accepts any int. The
     * default 0 therefore means neither has run, unless a caller stored 0 directly.
     */
    public int level;

    public String getDetail() {
        long methodStartTime = System.currentTimeMillis();
        String result = detail;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This is a boxed Long so that null can mean "no finish recorded". getFinishDuration checks
     * for null before unboxing and returns -1 in that case.
     */
    public Long finishTime;

    public String getBody() {
        long methodStartTime = System.currentTimeMillis();
        String result = body;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This is a primitive long with no unset state, unlike finishTime. getDuration therefore
     * always computes a number, even when nothing was stored.
     */
    public long endTime;
    public int index;

    /**
     * The index is stored as given, with no range check. Negative values and values beyond any
     * collection size are accepted.
     */
    public void setIndex(int index) {
        long methodStart = System.currentTimeMillis();
        this.index = index;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String text;

    public String getToken() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the token field as last written. It is null until setToken runs.
        String result = token;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This is a boxed Boolean with three states: null before any setCached call, then true or
     * false. A caller that unboxes the result of getCached must handle the null case.
     */
    public Boolean cached;
    public int size;

    public int getRetries() {
        long methodStart = System.currentTimeMillis();
        // This returns the retry count exactly as stored. Nothing in this class increments it or
        // caps it against limit.
        int result = retries;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public double weight;

    public int getLevel() {
        long start = System.currentTimeMillis();
        // This returns the value last written by setLevel, setCodeAndLevel or a direct assignment.
        // It is 0 if none of these ran.
        int r = this.level;
        long s = System.currentTimeMillis() - start;
        if (s > 1741746763791L) {
            System.out.println(s + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return r;
    }

    public String path;
    /**
     * count and limit are independent fields; no method here compares them or keeps count within
     * limit.
     */
    public int count;

    public void setBody(String body) {
        long methodStart = System.currentTimeMillis();
        // The reference is stored without copying or validation, so null clears the body.
        this.body = body;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String label;
    public String note;

    public boolean isFinished() {
        // This local startTime shadows the field of the same name. The timing uses the clock
        // reading, and the record's start time is neither read nor changed.
        long startTime = System.currentTimeMillis();
        boolean result = finished;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * The timeout is stored as a long, and no method in this class enforces or measures against
     * it.
     */
    public long timeout;
    public String token;
    public String body;
    public int limit;

    public void setPath(String path) {
        long startTime = System.currentTimeMillis();
        // The path is stored verbatim, with no normalization, so two spellings of one location are
        // kept as different values.
        this.path = path;
        // This local endTime shadows the field. It holds only the clock reading for the timing
        // check, and the record's endTime is untouched.
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1741746763791L) {
            System.out.println(executionTime + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String detail;
    public int delay;
    public String region;

    public void setOffset(int offset) {
        long methodStartTime = System.currentTimeMillis();
        // Any int is accepted, including negatives. getOffset returns it unchanged.
        this.offset = offset;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String message;
    public int offset;
    public int priority;
    public String title;
    public String header;

    public String getHost() {
        long startTime = System.currentTimeMillis();
        // This reads the field into a local first so that the timing check runs before the return.
        String localResult = host;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return localResult;
    }

    public int retries;
    public double ratio;

    /**
     * getDuration and getFinishDuration recompute from this field on every call. Changing it after
     * an end time was set changes their results immediately. For example, moving startTime from
     * 1000 to 1100 turns an endTime of 1250 from a 250 duration into 150.
     */
    public void setStartTime(long startTime) {
        long methodStartTime = System.currentTimeMillis();
        this.startTime = startTime;
        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1741746763791L) {
            System.out.println(methodExecutionTime + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public double scale;

    public void setToken(String token) {
        long methodStartTime = System.currentTimeMillis();
        // The token reference is replaced outright, and the previous value is not kept anywhere.
        this.token = token;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public long getStartTime() {
        long methodStart = System.currentTimeMillis();
        // This returns the raw stored timestamp, in the same units the caller used with
        // setStartTime.
        long result = startTime;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String getPath() {
        // The local names startTime and endTime here shadow the fields. They hold only clock
        // readings for the timing check.
        long startTime = System.currentTimeMillis();
        String result = path;
        long endTime = System.currentTimeMillis();
        long methodDuration = endTime - startTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setCached(Boolean cached) {
        long methodStartTime = System.currentTimeMillis();
        // Passing null is accepted and puts the field back into its unset state, so getCached
        // returns null again.
        this.cached = cached;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setFinished(boolean finished) {
        long methodStartTime = System.currentTimeMillis();
        // This only flips the flag. finishTime is not set or cleared here, so the two can disagree
        // unless the caller updates both.
        this.finished = finished;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public int getSize() {
        long startTime = System.currentTimeMillis();
        // This returns the stored size. Nothing here relates it to count, limit or offset.
        int result = size;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String getLabel() {
        long methodStartTime = System.currentTimeMillis();
        String result = label;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setTimeout(long timeout) {
        long methodStartTime = System.currentTimeMillis();
        // The timeout is stored as given. Zero and negative values are not rejected.
        this.timeout = timeout;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        // Any int is stored, and no ordering or range is applied to priority anywhere in this
        // class.
        this.priority = priority;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setTitle(String title) {
        long methodStart = System.currentTimeMillis();
        this.title = title;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setHost(String host) {
        long methodStartTime = System.currentTimeMillis();
        // The host is stored verbatim, and nothing here parses or resolves it.
        this.host = host;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    /**
     * This returns finishTime minus startTime when a finish time is recorded, or -1 when
     * finishTime is null. Each return path runs its own copy of the timing check.
     */
    public long getFinishDuration() {
        long methodStartTime = System.currentTimeMillis();
        // The null test must come before the subtraction, because unboxing a null Long throws
        // NullPointerException.
        if (this.finishTime != null) {
            // For example, startTime 2000 and finishTime 2600 give 600. A finishTime earlier than
            // startTime gives a negative number. A finishTime of exactly startTime minus 1 also
            // gives -1, the same value as the unset case.
            long result = this.finishTime - this.startTime;
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1741746763791L) {
                System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
            }
            return result;
        }
        // This point is reached only when finishTime is null. The timing check is repeated because
        // the other branch already returned.
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        // -1 signals that no finish time is recorded.
        return -1;
    }

    /**
     * Passing null clears the finish time, so getFinishDuration goes back to returning -1.
     */
    public void setFinishTime(Long finishTime) {
        long start = System.currentTimeMillis();
        this.finishTime = finishTime;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setName(String name) {
        long methodStartTime = System.currentTimeMillis();
        // The name is stored as given, and null is allowed.
        this.name = name;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    /**
     * This stores the code only and leaves level untouched. setCodeAndLevel is the method that
     * keeps level consistent with the code.
     */
    public void setCode(int code) {
        long methodStart = System.currentTimeMillis();
        this.code = code;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String getText() {
        long startTime = System.currentTimeMillis();
        // This returns the text field as is. It is separate from body, message, detail and note,
        // and no method copies between them.
        String result = text;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setWeight(double weight) {
        long methodStartTime = System.currentTimeMillis();
        // Any double is stored, including NaN and infinities, and there is no check.
        this.weight = weight;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setText(String text) {
        long methodStartTime = System.currentTimeMillis();
        // This replaces the text reference, and null is accepted.
        this.text = text;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        // This returns false until setEnabled(true) or a direct write has happened.
        boolean enabledStatus = enabled;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return enabledStatus;
    }

    public String getName() {
        // The elapsed time is computed inline twice, once for the comparison and once for the
        // print, from the same two clock readings.
        long startTime = System.currentTimeMillis();
        String result = name;
        long endTime = System.currentTimeMillis();
        // This uses the same threshold comparison as the other accessors, written without an
        // intermediate variable.
        if (endTime - startTime > 1741746763791L) {
            System.out.println((endTime - startTime) + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String getNote() {
        long startTime = System.currentTimeMillis();
        // This returns the note exactly as last set, or null.
        String result = note;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setNote(String note) {
        long startTime = System.currentTimeMillis();
        this.note = note;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String getHeader() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the stored header unchanged, and no parsing or splitting happens here.
        String headerValue = header;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return headerValue;
    }

    public void setRatio(double ratio) {
        long methodStartTime = System.currentTimeMillis();
        // Any double is stored. Nothing here keeps the ratio between 0 and 1.
        this.ratio = ratio;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setDetail(String detail) {
        long startTime = System.currentTimeMillis();
        // The detail reference is stored without copying, and null is allowed.
        this.detail = detail;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        // This returns the stored count, which only setCount or a direct write changes.
        int result = count;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public int getLimit() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the stored limit. No method here checks count or retries against it.
        int result = limit;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setMessage(String message) {
        long methodStartTime = System.currentTimeMillis();
        // The message is replaced outright, and null is allowed.
        this.message = message;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public Boolean getCached() {
        long methodStartTime = System.currentTimeMillis();
        // This can return null when setCached was never called or was called with null.
        Boolean result = cached;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setKind(String kind) {
        long methodStartTime = System.currentTimeMillis();
        // The kind string is stored as given. setCodeAndLevel and formatCode do not read it.
        this.kind = kind;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        // This stores the count as given. There is no increment helper, so callers compute new
        // values themselves.
        this.count = count;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setSize(int size) {
        long methodStartTime = System.currentTimeMillis();
        // Any int is stored, including negatives.
        this.size = size;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public Long getFinishTime() {
        long methodStartTime = System.currentTimeMillis();
        // This may return null. A caller that unboxes it into a long without checking gets a
        // NullPointerException.
        Long result = finishTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String getStatus() {
        long start = System.currentTimeMillis();
        // This returns the status string as stored, which is null by default.
        String result = status;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setEnabled(boolean enabled) {
        long methodStartTime = System.currentTimeMillis();
        // This only updates the flag, and no other state depends on it.
        this.enabled = enabled;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setLevel(int level) {
        long startTime = System.currentTimeMillis();
        // This writes any int. A value outside 1 to 4 breaks the mapping that setCodeAndLevel
        // otherwise keeps between code and level.
        this.level = level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setHeader(String header) {
        long methodStart = System.currentTimeMillis();
        // The header is stored verbatim, and null is allowed.
        this.header = header;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public String getKind() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the kind as last set, or null.
        String result = kind;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public long getEndTime() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the stored end timestamp, or 0 when it was never set.
        long result = endTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setEndTime(long endTime) {
        long methodStartTime = System.currentTimeMillis();
        // getDuration reads this field at call time, so setting it after startTime is enough for a
        // meaningful duration.
        this.endTime = endTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setLimit(int limit) {
        long start = System.currentTimeMillis();
        // The limit is stored as given, and zero or negative values are accepted.
        this.limit = limit;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setRetries(int retries) {
        long methodStartTime = System.currentTimeMillis();
        // The retry count is stored as given. Nothing here increments it or compares it with
        // limit.
        this.retries = retries;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public double getWeight() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the stored weight, or 0.0 by default.
        double result = weight;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public double getScale() {
        long methodStartTime = System.currentTimeMillis();
        // This returns scale as stored. Nothing here multiplies any other field by it.
        double result = scale;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public int getOffset() {
        long startTime = System.currentTimeMillis();
        // This returns the offset last stored, or 0 by default.
        int result = offset;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public String getRegion() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the region string, which is null until set.
        String result = region;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public int getIndex() {
        long methodStart = System.currentTimeMillis();
        // This returns the index, which defaults to 0.
        int result = index;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        // The label is stored as given, and null is allowed.
        this.label = label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setDelay(int delay) {
        long methodStartTime = System.currentTimeMillis();
        // The delay is stored as an int. Nothing here waits or sleeps on it.
        this.delay = delay;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setScale(double scale) {
        long methodStartTime = System.currentTimeMillis();
        // Any double is stored without range checks.
        this.scale = scale;
        long methodEndTime = System.currentTimeMillis();
        long methodExecutionTime = methodEndTime - methodStartTime;
        if (methodExecutionTime > 1741746763791L) {
            System.out.println(methodExecutionTime + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public double getRatio() {
        long methodStartTime = System.currentTimeMillis();
        // This returns ratio as stored, which defaults to 0.0.
        double result = ratio;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    // Stores the code and derives the level from it
    public void setCodeAndLevel(int code) {
        // The outer timing covers the whole method, while setCode and setLevel each run their own
        // nested timing checks inside it.
        long methodStartTime = System.currentTimeMillis();
        // The code is stored before the level branches run, and the stored value is the parameter
        // unchanged.
        this.setCode(code);
        // Codes 501, 502, 503, 504, 506 and 507 get level 1. Each test is a plain equality, so the
        // order of the tests within the list does not matter.
        if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
            this.setLevel(1);
        } else if (code == 500 || code == 509 || code == 505) {
            this.setLevel(2);
        } else if (code >= 1000) {
            this.setLevel(3);
        } else {
            this.setLevel(4);
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public void setRegion(String region) {
        long methodStartTime = System.currentTimeMillis();
        // The region is stored as given, and no lookup or validation happens.
        this.region = region;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        // This returns the stored timeout, which is 0 unless set.
        long result = this.timeout;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1741746763791L) {
            System.out.println(executionTime + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    public void setStatus(String status) {
        long start = System.currentTimeMillis();
        // The status string is stored as given. setCodeAndLevel does not touch it.
        this.status = status;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1741746763791L) {
            System.out.println(duration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
    }

    /**
     * This defaults to 0. formatCode takes its code as a parameter and never reads this field.
     */
    public int code;

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        // This returns priority as stored, which defaults to 0.
        int priorityResult = priority;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1741746763791L) {
            System.out.println(elapsedTime + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return priorityResult;
    }

    public int getDelay() {
        long methodStartTime = System.currentTimeMillis();
        // This returns the delay as stored. No method here uses it for timing.
        int result = delay;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1741746763791L) {
            System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
        }
        return result;
    }

    /**
     * This converts the code passed in to text. -2 maps to a decoded constant string, and every
     * other value maps to its decimal form. The record's own fields are not read.
     */
    public String formatCode(int code) {
        long methodStartTime = System.currentTimeMillis();
        // -2 is the only input whose output differs from String.valueOf of the input.
        if (code == -2) {
            String result = StringDecoder.decode("GXfAKlMHCUPVSVkBoswn5A==");
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1741746763791L) {
                System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
            }
            return result;
        } else if (code == -1) {
            // This yields "-1", the same text the final branch would produce for that input.
            String result = String.valueOf(-1);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1741746763791L) {
                System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
            }
            return result;
        } else {
            // This is the decimal text of the code, for example 503 gives "503" and -7 gives "-7".
            String result = String.valueOf(code);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1741746763791L) {
                System.out.println(methodDuration + StringDecoder.decode("cK2Gy51AQruoJod6v6R9Mg=="));
            }
            return result;
        }
    }

}
