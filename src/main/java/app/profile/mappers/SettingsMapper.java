/*
 * Function with two behaviours chosen by kind. Kind 0 turns a possibly null SettingsNetwork into
 * SmsSettings, using the repository's pending session date. Any other kind marks a FlaggedNode
 * with flag 4, adds the object to an ObjectSink and returns Unit.
 */
package app.profile.mappers;

import app.common.DateValue;
import app.di.provider2.SettingsMapperImpl;
import app.settings.model.SmsSettings;

import collect.ObjectSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nodes.FlaggedNode;

import ru.briverio.profile.settings.data.entity.SettingsNetwork;

public final class SettingsMapper implements Function1 {
    public final int kind;
    public final Object dependencies;

    public SettingsMapper(int kind, Object dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    SettingsRepositoryImpl repository = (SettingsRepositoryImpl) this.dependencies;
                    SettingsNetwork it = (SettingsNetwork) obj;
                    SettingsMapperImpl settingsMapperImpl = repository.settingsMapper;
                    DateValue date = repository.pendingSession;
                    settingsMapperImpl.getClass();
                    // A null response still yields settings: smsInfo becomes false and the amount
                    // becomes null, while the session date is carried over either way.
                    return new SmsSettings(it != null ? it.smsInfo : false, it != null ? it.smsInfoAmount : null, date);
                }
            default:
                {
                    ObjectSink sink = (ObjectSink) this.dependencies;
                    // Objects that are not FlaggedNode are added to the sink unchanged.
                    if (obj instanceof FlaggedNode) {
                        ((FlaggedNode) obj).setFlag(4);
                    }
                    sink.add(obj);
                    return Unit.INSTANCE;
                }
        }
    }
}
