// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.flags.impl;

public final class zziBitMatrixParser {
    public static String A0Zza() {
        return "zziBitMatrixParser.A0Zza";
    }

    public static String B0OnClick() {
        return "zziBitMatrixParser.B0OnClick";
    }

    public static String C0IsMasked() {
        return "zziBitMatrixParser.C0IsMasked";
    }

    public static String D0Await() {
        return "zziBitMatrixParser.D0Await";
    }

    public static String E0SetChipIconEnabledResource() {
        return "zziBitMatrixParser.E0SetChipIconEnabledResource";
    }

    public static String F0SetType() {
        return "zziBitMatrixParser.F0SetType";
    }

    public static String RLayoutDependsOn() {
        return "zziBitMatrixParser.RLayoutDependsOn";
    }

    public static String SB() {
        return "zziBitMatrixParser.SB";
    }

    public static String VZzavy() {
        return "zziBitMatrixParser.VZzavy";
    }

    public static String WM() {
        return "zziBitMatrixParser.WM";
    }

    public static String XP() {
        return "zziBitMatrixParser.XP";
    }

    public static String YB() {
        return "zziBitMatrixParser.YB";
    }

    public static String ZGetParserForType() {
        return "zziBitMatrixParser.ZGetParserForType";
    }

    public static String a0Zzbad() {
        return "zziBitMatrixParser.a0Zzbad";
    }

    public static String aNewBuilder() {
        return "zziBitMatrixParser.aNewBuilder";
    }

    public static String b0Transform() {
        return "zziBitMatrixParser.b0Transform";
    }

    public static String c0S() {
        return "zziBitMatrixParser.c0S";
    }

    public static String d0ReadResolve() {
        return "zziBitMatrixParser.d0ReadResolve";
    }

    public static String e0K() {
        return "zziBitMatrixParser.e0K";
    }

    public static String f0OnClick() {
        return "zziBitMatrixParser.f0OnClick";
    }

    public static String g0H1() {
        return "zziBitMatrixParser.g0H1";
    }

    public static String h0J() {
        return "zziBitMatrixParser.h0J";
    }

    public static String hA() {
        return "zziBitMatrixParser.hA";
    }

    public static String i0GetTargetTypes() {
        return "zziBitMatrixParser.i0GetTargetTypes";
    }

    public static String j0G0() {
        return "zziBitMatrixParser.j0G0";
    }

    public static String j_decodeBase64() {
        return "zziBitMatrixParser.j_decodeBase64";
    }

    public static String k0CollapseItemActionView() {
        return "zziBitMatrixParser.k0CollapseItemActionView";
    }

    public static String l0D() {
        return "zziBitMatrixParser.l0D";
    }

    public static String m0HasNext() {
        return "zziBitMatrixParser.m0HasNext";
    }

    public static String n0OverrideSymbolSet() {
        return "zziBitMatrixParser.n0OverrideSymbolSet";
    }

    public static String o0Value() {
        return "zziBitMatrixParser.o0Value";
    }

    public static String onClickDClose() {
        return "zziBitMatrixParser.onClickDClose";
    }

    public static String onCreateViewA() {
        return "zziBitMatrixParser.onCreateViewA";
    }

    public static String onCreateWithValueHandler() {
        return "zziBitMatrixParser.onCreateWithValueHandler";
    }

    public static String onDestroyRelease() {
        return "zziBitMatrixParser.onDestroyRelease";
    }

    public static String onMenuItemClickPostAndWait() {
        return "zziBitMatrixParser.onMenuItemClickPostAndWait";
    }

    public static String onRequestPermissionsResultOnTransact() {
        return "zziBitMatrixParser.onRequestPermissionsResultOnTransact";
    }

    public static String onResumeFlattenRows() {
        return "zziBitMatrixParser.onResumeFlattenRows";
    }

    public static String p0OnChildViewAdded() {
        return "zziBitMatrixParser.p0OnChildViewAdded";
    }

    public static String q0I0() {
        return "zziBitMatrixParser.q0I0";
    }

    public static String r0K1() {
        return "zziBitMatrixParser.r0K1";
    }

    public static String s0H() {
        return "zziBitMatrixParser.s0H";
    }

    public static String t0GetCount() {
        return "zziBitMatrixParser.t0GetCount";
    }

    public static String u0OnDestroyView() {
        return "zziBitMatrixParser.u0OnDestroyView";
    }

    public static String v0B() {
        return "zziBitMatrixParser.v0B";
    }

    public static String w0OnCreateView() {
        return "zziBitMatrixParser.w0OnCreateView";
    }

    public static String x0R() {
        return "zziBitMatrixParser.x0R";
    }

    public static String y0D() {
        return "zziBitMatrixParser.y0D";
    }

    public static String z0GetIntent() {
        return "zziBitMatrixParser.z0GetIntent";
    }

    public static String zzbcbF() {
        return "zziBitMatrixParser.zzbcbF";
    }

    public static String zzbcdSize() {
        return "zziBitMatrixParser.zzbcdSize";
    }
}
