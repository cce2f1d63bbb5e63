package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class ConfigurationOuterClass {
    private ConfigurationOuterClass() {
    }

    public static final class Configuration
            extends GeneratedMessageLite<ConfigurationOuterClass.Configuration, ConfigurationOuterClass.Configuration.ConfigurationBuilder>
            implements MessageLiteOrBuilder {
        public static final int BEHAVIORAL_FIELD_NUMBER = 3;
        private static final ConfigurationOuterClass.Configuration DEFAULT_INSTANCE;
        public static final int CUSTOM_DATA_FIELD_NUMBER = 4;
        public static final int DEX_FIELD_NUMBER = 7;
        public static final int LIST_LIMIT_FIELD_NUMBER = 2;
        private static volatile Parser<ConfigurationOuterClass.Configuration> PARSER;
        public static final int REQUEST_ID_FIELD_NUMBER = 1;
        public static final int SENTRY_FIELD_NUMBER = 6;
        public static final int WEB_VIEW_FIELD_NUMBER = 5;
        private Behavioral behavioral_;
        private CustomData customData_;
        private Dex dex_;
        private int listLimit_;
        private Sentry sentry_;
        private WebView webView_;
        private String requestId_ = "";

        public static final class Behavioral extends GeneratedMessageLite<Behavioral, Behavioral.BehavioralBuilder> implements MessageLiteOrBuilder {
            public static final int COMMOTION_FIELD_NUMBER = 4;
            private static final Behavioral DEFAULT_INSTANCE;
            public static final int LIMITS_FIELD_NUMBER = 2;
            public static final int MODE_FIELD_NUMBER = 1;
            private static volatile Parser<Behavioral> PARSER;
            public static final int SENSOR_SAMPLING_INTERVAL_FIELD_NUMBER = 3;
            private Commotion commotion_;
            private Limits limits_;
            private int mode_;
            private float sensorSamplingInterval_;

            public static final class BehavioralBuilder extends GeneratedMessageLite.Builder<Behavioral, Behavioral.BehavioralBuilder> implements MessageLiteOrBuilder {
                public BehavioralBuilder(Behavioral arg) {
                    super(arg);
                }
            }

            public static final class Commotion extends GeneratedMessageLite<Commotion, Commotion.CommotionBuilder> implements MessageLiteOrBuilder {
                public static final int COLLECTION_INTERVAL_SEC_FIELD_NUMBER = 1;
                private static final Commotion DEFAULT_INSTANCE;
                private static volatile Parser<Commotion> PARSER;
                public static final int TOUCH_WINDOW_AFTER_SEC_FIELD_NUMBER = 3;
                public static final int TOUCH_WINDOW_BEFORE_SEC_FIELD_NUMBER = 2;
                private float collectionIntervalSec_;
                private float touchWindowAfterSec_;
                private float touchWindowBeforeSec_;

                public static final class CommotionBuilder extends GeneratedMessageLite.Builder<Commotion, Commotion.CommotionBuilder> implements MessageLiteOrBuilder {
                    public CommotionBuilder(Commotion arg) {
                        super(arg);
                    }
                }

                static {
                    Commotion defaultInstance = new Commotion();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(Commotion.class, defaultInstance);
                }

                public static Commotion getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Commotion();
                        case NEW_BUILDER:
                            return new Commotion.CommotionBuilder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"collectionIntervalSec_", "touchWindowBeforeSec_", "touchWindowAfterSec_"};
                                Commotion commotion = DEFAULT_INSTANCE;
                                return newMessageInfo(commotion,
                                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001",
                                        fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Commotion> parser = PARSER;
                                if (parser == null) {
                                    Parser parser1;
                                    synchronized (Commotion.class) {
                                        parser1 = PARSER;
                                        if (parser1 == null) {
                                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser1;
                                        }
                                    }
                                    return parser1;
                                }
                                return parser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                public final float getCollectionIntervalSec() {
                    return this.collectionIntervalSec_;
                }

                public final float getTouchWindowAfterSec() {
                    return this.touchWindowAfterSec_;
                }

                public final float getTouchWindowBeforeSec() {
                    return this.touchWindowBeforeSec_;
                }
            }

            public static final class Limits extends GeneratedMessageLite<Limits, Limits.BehavioralLimitsBuilder> implements MessageLiteOrBuilder {
                public static final int CATEGORIES_FIELD_NUMBER = 2;
                private static final Limits DEFAULT_INSTANCE;
                public static final int DEFAULT_FIELD_NUMBER = 1;
                private static volatile Parser<Limits> PARSER;
                private Categories categories_;
                private int default_;

                public static final class BehavioralLimitsBuilder extends GeneratedMessageLite.Builder<Limits, Limits.BehavioralLimitsBuilder> implements MessageLiteOrBuilder {
                    public BehavioralLimitsBuilder(Limits arg) {
                        super(arg);
                    }
                }

                public static final class Categories extends GeneratedMessageLite<Categories, Categories.CategoriesBuilder> implements MessageLiteOrBuilder {
                    public static final int CALL_FIELD_NUMBER = 5;
                    public static final int COMMOTION_FIELD_NUMBER = 6;
                    private static final Categories DEFAULT_INSTANCE;
                    public static final int KEYBOARD_FIELD_NUMBER = 1;
                    public static final int LOCATION_FIELD_NUMBER = 4;
                    private static volatile Parser<Categories> PARSER;
                    public static final int SENSORS_FIELD_NUMBER = 2;
                    public static final int TOUCH_FIELD_NUMBER = 3;
                    private int call_;
                    private int commotion_;
                    private int keyboard_;
                    private int location_;
                    private int sensors_;
                    private int touch_;

                    public static final class CategoriesBuilder extends GeneratedMessageLite.Builder<Categories, Categories.CategoriesBuilder> implements MessageLiteOrBuilder {
                        public CategoriesBuilder(Categories arg) {
                            super(arg);
                        }
                    }

                    static {
                        Categories defaultInstance = new Categories();
                        DEFAULT_INSTANCE = defaultInstance;
                        GeneratedMessageLite.registerDefaultInstance(Categories.class, defaultInstance);
                    }

                    public static Categories getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public final int getTouch() {
                        return this.touch_;
                    }

                    @Override
                    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new Categories();
                            case NEW_BUILDER:
                                return new Categories.CategoriesBuilder(DEFAULT_INSTANCE);
                            case BUILD_MESSAGE_INFO:
                                {
                                    Object[] fieldNames = {"keyboard_", "sensors_", "touch_", "location_", "call_", "commotion_"};
                                    Categories categories = DEFAULT_INSTANCE;
                                    return newMessageInfo(categories,
                                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004",
                                            fieldNames);
                                }
                            case GET_DEFAULT_INSTANCE:
                                return DEFAULT_INSTANCE;
                            case GET_PARSER:
                                {
                                    Parser<Categories> parser = PARSER;
                                    if (parser == null) {
                                        Parser parser1;
                                        synchronized (Categories.class) {
                                            parser1 = PARSER;
                                            if (parser1 == null) {
                                                parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                                PARSER = parser1;
                                            }
                                        }
                                        return parser1;
                                    }
                                    return parser;
                                }
                            case GET_MEMOIZED_IS_INITIALIZED:
                                return (byte) 1;
                            case SET_MEMOIZED_IS_INITIALIZED:
                                return null;
                            default:
                                throw new UnsupportedOperationException();
                        }
                    }

                    public final int getCall() {
                        return this.call_;
                    }

                    public final int getCommotion() {
                        return this.commotion_;
                    }

                    public final int getKeyboard() {
                        return this.keyboard_;
                    }

                    public final int getLocation() {
                        return this.location_;
                    }

                    public final int getSensors() {
                        return this.sensors_;
                    }
                }

                static {
                    Limits defaultInstance = new Limits();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(Limits.class, defaultInstance);
                }

                public static Limits getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Limits();
                        case NEW_BUILDER:
                            return new Limits.BehavioralLimitsBuilder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"default_", "categories_"};
                                Limits limits = DEFAULT_INSTANCE;
                                return newMessageInfo(limits, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0009", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Limits> parser = PARSER;
                                if (parser == null) {
                                    Parser parser1;
                                    synchronized (Limits.class) {
                                        parser1 = PARSER;
                                        if (parser1 == null) {
                                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser1;
                                        }
                                    }
                                    return parser1;
                                }
                                return parser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                public final Categories getCategories() {
                    Categories categories = this.categories_;
                    return categories == null ? Categories.getDefaultInstance() : categories;
                }
            }

            static {
                Behavioral defaultInstance = new Behavioral();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(Behavioral.class, defaultInstance);
            }

            public static Behavioral getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Behavioral();
                    case NEW_BUILDER:
                        return new Behavioral.BehavioralBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"mode_", "limits_", "sensorSamplingInterval_", "commotion_"};
                            Behavioral behavioral = DEFAULT_INSTANCE;
                            return newMessageInfo(behavioral, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0001\u0004\u0009", fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<Behavioral> parser = PARSER;
                            if (parser == null) {
                                Parser parser1;
                                synchronized (Behavioral.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public final Commotion getCommotion() {
                Commotion commotion = this.commotion_;
                return commotion == null ? Commotion.getDefaultInstance() : commotion;
            }

            public final Limits getLimits() {
                Limits limits = this.limits_;
                return limits == null ? Limits.getDefaultInstance() : limits;
            }
        }

        public static final class ConfigurationBuilder extends GeneratedMessageLite.Builder<ConfigurationOuterClass.Configuration, ConfigurationOuterClass.Configuration.ConfigurationBuilder> implements MessageLiteOrBuilder {
            public ConfigurationBuilder(ConfigurationOuterClass.Configuration arg) {
                super(arg);
            }
        }

        public static final class CustomData extends GeneratedMessageLite<CustomData, CustomData.CustomDataBuilder> implements MessageLiteOrBuilder {
            private static final CustomData DEFAULT_INSTANCE;
            public static final int LIMITS_FIELD_NUMBER = 1;
            private static volatile Parser<CustomData> PARSER;
            private Limits limits_;

            public static final class CustomDataBuilder extends GeneratedMessageLite.Builder<CustomData, CustomData.CustomDataBuilder> implements MessageLiteOrBuilder {
                public CustomDataBuilder(CustomData arg) {
                    super(arg);
                }
            }

            public static final class Limits extends GeneratedMessageLite<Limits, Limits.CustomDataLimitsBuilder> implements MessageLiteOrBuilder {
                public static final int COUNT_FIELD_NUMBER = 2;
                private static final Limits DEFAULT_INSTANCE;
                private static volatile Parser<Limits> PARSER;
                public static final int SIZE_IN_BYTES_FIELD_NUMBER = 1;
                private int count_;
                private int sizeInBytes_;

                public static final class CustomDataLimitsBuilder extends GeneratedMessageLite.Builder<Limits, Limits.CustomDataLimitsBuilder> implements MessageLiteOrBuilder {
                    public CustomDataLimitsBuilder(Limits arg) {
                        super(arg);
                    }
                }

                static {
                    Limits defaultInstance = new Limits();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(Limits.class, defaultInstance);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Limits();
                        case NEW_BUILDER:
                            return new Limits.CustomDataLimitsBuilder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"sizeInBytes_", "count_"};
                                Limits limits = DEFAULT_INSTANCE;
                                return newMessageInfo(limits, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Limits> parser = PARSER;
                                if (parser == null) {
                                    Parser parser1;
                                    synchronized (Limits.class) {
                                        parser1 = PARSER;
                                        if (parser1 == null) {
                                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser1;
                                        }
                                    }
                                    return parser1;
                                }
                                return parser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }
            }

            static {
                CustomData defaultInstance = new CustomData();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(CustomData.class, defaultInstance);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CustomData();
                    case NEW_BUILDER:
                        return new CustomData.CustomDataBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"limits_"};
                            CustomData data = DEFAULT_INSTANCE;
                            return newMessageInfo(data, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<CustomData> parser = PARSER;
                            if (parser == null) {
                                Parser parser1;
                                synchronized (CustomData.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Dex extends GeneratedMessageLite<Dex, Dex.DexBuilder> implements MessageLiteOrBuilder {
            private static final Dex DEFAULT_INSTANCE;
            public static final int IS_ON_FIELD_NUMBER = 1;
            private static volatile Parser<Dex> PARSER;
            public static final int SIZE_LIMIT_FIELD_NUMBER = 2;
            private boolean isOn_;
            private int sizeLimit_;

            public static final class DexBuilder extends GeneratedMessageLite.Builder<Dex, Dex.DexBuilder> implements MessageLiteOrBuilder {
                public DexBuilder(Dex arg) {
                    super(arg);
                }
            }

            static {
                Dex defaultInstance = new Dex();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(Dex.class, defaultInstance);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Dex();
                    case NEW_BUILDER:
                        return new Dex.DexBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"isOn_", "sizeLimit_"};
                            Dex dex = DEFAULT_INSTANCE;
                            return newMessageInfo(dex, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0004", fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<Dex> parser = PARSER;
                            if (parser == null) {
                                Parser parser1;
                                synchronized (Dex.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Sentry extends GeneratedMessageLite<Sentry, Sentry.SentryBuilder> implements MessageLiteOrBuilder {
            public static final int BLACKLISTED_TAGS_FIELD_NUMBER = 2;
            private static final Sentry DEFAULT_INSTANCE;
            private static volatile Parser<Sentry> PARSER;
            public static final int STATE_FIELD_NUMBER = 1;
            private int state_;
            private Internal.ProtobufList<String> blacklistedTags_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

            public static final class SentryBuilder extends GeneratedMessageLite.Builder<Sentry, Sentry.SentryBuilder> implements MessageLiteOrBuilder {
                public SentryBuilder(Sentry arg) {
                    super(arg);
                }
            }

            static {
                Sentry defaultInstance = new Sentry();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(Sentry.class, defaultInstance);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Sentry();
                    case NEW_BUILDER:
                        return new Sentry.SentryBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"state_", "blacklistedTags_"};
                            Sentry sentry = DEFAULT_INSTANCE;
                            return newMessageInfo(sentry, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u021a", fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<Sentry> parser = PARSER;
                            if (parser == null) {
                                Parser parser1;
                                synchronized (Sentry.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class WebView extends GeneratedMessageLite<WebView, WebView.WebViewBuilder> implements MessageLiteOrBuilder {
            private static final WebView DEFAULT_INSTANCE;
            public static final int IS_ON_FIELD_NUMBER = 1;
            private static volatile Parser<WebView> PARSER;
            public static final int URL_FIELD_NUMBER = 2;
            private boolean isOn_;
            private String url_ = "";

            public static final class WebViewBuilder extends GeneratedMessageLite.Builder<WebView, WebView.WebViewBuilder> implements MessageLiteOrBuilder {
                public WebViewBuilder(WebView arg) {
                    super(arg);
                }
            }

            static {
                WebView defaultInstance = new WebView();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(WebView.class, defaultInstance);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new WebView();
                    case NEW_BUILDER:
                        return new WebView.WebViewBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"isOn_", "url_"};
                            WebView view = DEFAULT_INSTANCE;
                            return newMessageInfo(view, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<WebView> parser = PARSER;
                            if (parser == null) {
                                Parser parser1;
                                synchronized (WebView.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        static {
            ConfigurationOuterClass.Configuration configurationOuterClass$Configuration = new ConfigurationOuterClass.Configuration();
            DEFAULT_INSTANCE = configurationOuterClass$Configuration;
            GeneratedMessageLite.registerDefaultInstance(ConfigurationOuterClass.Configuration.class, configurationOuterClass$Configuration);
        }

        public static ConfigurationOuterClass.Configuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Empty input yields the shared default instance; the lite runtime's schema parses the rest.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigurationOuterClass.Configuration();
                case NEW_BUILDER:
                    return new ConfigurationOuterClass.Configuration.ConfigurationBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] fieldNames = {"requestId_", "listLimit_", "behavioral_", "customData_", "webView_", "sentry_", "dex_"};
                        ConfigurationOuterClass.Configuration configurationOuterClass$Configuration = DEFAULT_INSTANCE;
                        return newMessageInfo(configurationOuterClass$Configuration, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009", fieldNames);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<ConfigurationOuterClass.Configuration> parser = PARSER;
                        if (parser == null) {
                            Parser parser2;
                            synchronized (ConfigurationOuterClass.Configuration.class) {
                                parser2 = PARSER;
                                if (parser2 == null) {
                                    parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser2;
                                }
                            }
                            return parser2;
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final Behavioral getBehavioral() {
            Behavioral behavioral = this.behavioral_;
            return behavioral == null ? Behavioral.getDefaultInstance() : behavioral;
        }
    }
}
