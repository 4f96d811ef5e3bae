package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;


import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzati;
import com.google.android.gms.internal.ads.zzatm;
import com.google.android.gms.internal.ads.zzefy;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzega;
import com.google.android.gms.internal.ads.zzffu;
import com.google.android.gms.internal.ads.zzfha;
import com.google.android.gms.internal.ads.zzflm;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzftn;
import com.google.android.gms.internal.ads.zzfto;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzhwi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.bridge.DispatchHandler;
import app.bridge.ResponseHolder2;
import app.bridge.TextUtil;
import app.mediautil.ByteReader;
import app.dialog.DialogController;
import app.dialog.DialogParams;
import app.dialog.ItemClickListener;
import app.dialog.ItemListAdapter;
import app.dialog.SimpleDialog;
import app.extract.MediaInput;
import app.input.DialogKeyListener;
import app.json.JsonWritable;

public final class ObjectHolder implements zzguf, Continuation, JsonWritable {
    public Object payload;
    public int kind;

    public ObjectHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void appendLong(long value) {
        int size = this.kind;
        long[] values = (long[]) this.payload;
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
            this.payload = values;
        }

        values[this.kind++] = value;
    }

    public final SimpleDialog createDialog() {
        DialogParams params = (DialogParams) this.payload;
        final SimpleDialog dialog = new SimpleDialog(params.context, this.kind);
        View view = params.customTitleView;
        final DialogController controller = dialog.controller;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            final CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            final Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }

        if (params.adapter != null) {
            ListView listView =
                    (ListView) params.inflater.inflate(controller.listLayout, null);
            final int itemLayout;
            if (params.isSingleChoice) {
                itemLayout = controller.singleChoiceItemLayout;
            } else {
                itemLayout = controller.listItemLayout;
            }

            Object adapter = params.adapter;
            if (adapter == null) {
                adapter = new ItemListAdapter(params.context, itemLayout, android.R.id.text1, null);
            }

            controller.adapter = (ListAdapter) adapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(params, controller));
            }

            if (params.isSingleChoice) {
                listView.setChoiceMode(1);
            }

            controller.listView = listView;
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener key = params.onKeyListener;
        if (key != null) {
            dialog.setOnKeyListener(key);
        }

        return dialog;
    }

    @Override
    public void c(Object result) {
        zzfha pending = (zzfha) this.payload;
        String value = (String) result;
        int kind = this.kind;
        zzffu config = pending.a;
        if (!config.i0) {
            zzfng sender = pending.c;
            zzflm extras = pending.e;
            sender.b(value, config.x0, extras, null);
            return;
        }
        zzfmy recorder = pending.d;
        String id = pending.b.b;
        recorder.getClass();
        zzt.C.k.getClass();
        long now = System.currentTimeMillis();
        zzega record = new zzega(id, kind, value, now);
        zzefy store = recorder.a;
        store.getClass();
        store.b(new DispatchHandler(store, false, record, 12));
    }

    public final long getLong(int index) {
        if (index < 0 || index >= this.kind) {
            throw new IndexOutOfBoundsException(com.mbridge.msdk.dycreator.baseview.a_2.m(index, "Invalid index ",
                    ", size is ").append(this.kind).toString());
        } else {
            return ((long[]) this.payload)[index];
        }
    }

    public int getSeventhEntry() {
        int value = this.kind;
        if ((value & 128) != 0) {
            value = ((int[]) this.payload)[7];
        } else {
            value = 65535;
        }

        return value;
    }

    public ObjectHolder(int count) {
        switch (count) {
            case 2:
                this.payload = new zzeg(8);
                break;
            case 6:
                this.payload = new ByteReader(8);
                break;
            case 9:
                this.payload = new long[32];
                break;
            default:
                this.payload = new int[10];
        }
    }

    // The number of bytes that follow is given by the position of the highest set bit in the first byte.
    public final long readVarint(MediaInput input) {
        ByteReader scratch = (ByteReader) this.payload;
        input.peekFully(scratch.data, 0, 1, false);
        int value = scratch.data[0] & 255;
        if (value == 0) {
            return Long.MIN_VALUE;
        } else {
            int extraBytes;
            for (extraBytes = 0; (128 >> extraBytes & value) == 0; ++extraBytes) {
            }

            value &= ~(128 >> extraBytes);
            input.peekFully(scratch.data, 1, extraBytes, false);

            for (int i = 0; i < extraBytes; ++i) {
                byte[] data = scratch.data;
                value = (data[i + 1] & 255) + (value << 8);
            }

            this.kind += extraBytes + 1;
            return (long) value;
        }
    }

    public ObjectHolder(Context context) {
        int themeId = SimpleDialog.resolveTheme(context, 0);
        this.payload = new DialogParams(new ContextThemeWrapper(context, SimpleDialog.resolveTheme(context, themeId)));
        this.kind = themeId;
    }

    public final long readVarint(zzacr reader) {
        zzeg scratch = (zzeg) this.payload;
        reader.v(scratch.a, 0, 1, false);
        int value = scratch.a[0] & 255;
        if (value == 0) {
            return Long.MIN_VALUE;
        } else {
            int mask = 128;

            int extraBytes;
            for (extraBytes = 0; (mask & value) == 0; ++extraBytes) {
                mask >>= 1;
            }

            value &= ~mask;
            reader.v(scratch.a, 1, extraBytes, false);

            for (int i = 0; i < extraBytes; ++i) {
                byte[] data = scratch.a;
                value = (data[i + 1] & 255) + (value << 8);
            }

            this.kind = extraBytes + 1 + this.kind;
            return (long) value;
        }
    }

    public ObjectHolder() {
    }

    public void setIntAt(int data, int index) {
        if (data >= 0) {
            int[] intArr = (int[]) this.payload;
            if (data < intArr.length) {
                this.kind = (1 << data) | this.kind;
                intArr[data] = index;
            }
        }
    }

    public String joinSortedIds() {
        List ids = (List) this.payload;
        int code = this.kind;
        String joined;
        if (ids.isEmpty()) {
            joined = StringFog.decrypt("", "");
        } else {
            TreeSet<Integer> sorted = new TreeSet<>();

            for (Iterator iterator = ids.iterator(); iterator.hasNext(); ) {
                Integer id = (Integer) iterator.next();
                if (id != null) {
                    sorted.add(id);
                }
            }

            if (sorted.isEmpty()) {
                joined = StringFog.decrypt("", "");
            } else {
                StringBuilder sb = new StringBuilder();
                boolean first = true;
                Iterator<Integer> sortedIterator = sorted.iterator();

                while (true) {
                    if (!sortedIterator.hasNext()) {
                        joined = sb.toString();
                        break;
                    }

                    Integer e = sortedIterator.next();
                    if (!first) {
                        sb.append(',');
                    }
                    sb.append(e);
                    first = false;
                }
            }
        }

        return TextUtil.appendAll("", "", joined,
                new StringBuilder().append(StringFog.decrypt("", "")).append(code)
                .append(StringFog.decrypt("", "")).append(13));
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        int code = this.kind;
        Map values = (Map) this.payload;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value(code);
        writer.endObject();
        zzl.d(writer, values);
        writer.endObject();
    }

    public ObjectHolder(ResponseHolder2 rh) {
        this.kind = rh.status;
        Collections.unmodifiableList(new ArrayList<>(rh.headers));
        Collections.unmodifiableList(new ArrayList<>(rh.cookies));
        Collections.unmodifiableMap(new HashMap<>(rh.meta));
        this.payload = Collections.unmodifiableList(new ArrayList<>(rh.errors));
        Collections.unmodifiableList(new ArrayList<>(rh.warnings));
    }

    @Override
    public void p(Throwable error) {
        zzt.C.h.f("BufferingUrlPinger.attributionReportingManager", error);
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            int i = this.kind;
            zzhwi source = (zzati) this.payload;
            zzfto result = (zzfto) task.getResult();
            byte[] bytes = ((zzatm) source.p()).d();
            result.getClass();
            zzftn request = new zzftn(result, bytes);
            request.c = i;
            request.a();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public ObjectHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
