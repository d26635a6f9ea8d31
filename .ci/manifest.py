#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml from the code: every class under src/main/java and
stubs/libs/java that extends an Activity, Service, BroadcastReceiver or ContentProvider
(directly or through project classes).  Themes: a class that calls setSupportActionBar gets
AppTheme.NoActionBar; a plain android.app.Activity that calls getActionBar() gets a framework
theme with an action bar; an AppCompat one that calls only getActionBar() gets AppTheme.FrameworkActionBar, one that
calls both bars' getters gets AppTheme.BothActionBars.  Run it again when component classes come in: python3 .ci/manifest.py
"""
import os
import re
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS = [os.path.join(BASE, "src", "main", "java"), os.path.join(BASE, "stubs", "libs", "java")]
KINDS = {"Activity": "activity", "ListActivity": "activity", "AppCompatActivity": "activity", "FragmentActivity": "activity",
         "ComponentActivity": "activity", "Service": "service", "IntentService": "service",
         "JobIntentService": "service", "BroadcastReceiver": "receiver", "ContentProvider": "provider",
         "FileProvider": "provider"}
PERMISSIONS = ["INTERNET", "ACCESS_NETWORK_STATE", "ACCESS_WIFI_STATE", "RECEIVE_BOOT_COMPLETED", "CAMERA",
               "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION", "LOCATION_HARDWARE",
               "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_PHONE_STATE", "READ_CONTACTS",
               "WRITE_CONTACTS", "READ_SMS", "SEND_SMS", "CALL_PHONE"]
BOOT = {"com.zennelio.BootReceiver", "com.zennelio.attendance.receivers.BootReceiver",
        "com.zennelio.attendance.datausage.OnBootReciever"}
FILTERS = {
    "com.zennelio.MainLauncherActivity":
        '<intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n'
        '                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>',
    "com.zennelio.attendance.services.location.MyLocationProvider":
        '<intent-filter><action android:name="com.zennelio.attendance.ACTION_LOCATION" /></intent-filter>',
    "com.zennelio.attendance.receivers.MySMSBroadcastReceiver":
        '<intent-filter><action android:name="com.google.android.gms.auth.api.phone.SMS_RETRIEVED" /></intent-filter>',
}
for b in BOOT:
    FILTERS[b] = '<intent-filter><action android:name="android.intent.action.BOOT_COMPLETED" /></intent-filter>'
# authority -> provider class (authorities as the code passes them to FileProvider.getUriForFile)
FILE_PROVIDERS = {"com.zennelio.attendance.provider": "com.zennelio.GenericFileProvider",
                  "com.zennelio.attendance.fileprovider": "androidx.core.content.FileProvider"}
CONTENT_PROVIDERS = {"com.zennelio.attendance.provider.MyFileContentProvider": "com.zennelio.attendance"}


def scan():
    classes = {}
    for root in ROOTS:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(".java") or re.search(r"\.\d+\.java$", f):
                    continue
                src = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
                pkg = re.search(r"^\s*package\s+([\w.]+)\s*;", src, re.M)
                name = f[:-5]
                m = re.search(r"\bpublic\s+(?:abstract\s+)?class\s+%s\b[^{]*?\bextends\s+([\w.]+)" % name, src)
                if not pkg or not m:
                    continue
                abstract = re.search(r"\bpublic\s+abstract\s+class\s+%s\b" % name, src) is not None
                classes[pkg.group(1) + "." + name] = (m.group(1), src, abstract, pkg.group(1))
    return classes


def resolve(classes, fq, seen=()):
    sup, src, _, pkg = classes[fq]
    short = sup.split(".")[-1]
    imp = re.search(r"^\s*import\s+([\w.]+\.%s)\s*;" % short, src, re.M)
    full = sup if "." in sup else (imp.group(1) if imp else pkg + "." + short)
    if full in classes and full not in seen:
        return resolve(classes, full, seen + (fq,))
    return full if short in KINDS else None


def main():
    classes = scan()
    comps = {"activity": [], "service": [], "receiver": [], "provider": []}
    for fq in sorted(classes):
        base = resolve(classes, fq)
        if not base or classes[fq][2]:
            continue
        kind = KINDS[base.split(".")[-1]]
        src = classes[fq][1]
        attrs = ""
        if kind == "activity":
            if "setSupportActionBar" in src:
                attrs = ' android:theme="@style/AppTheme.NoActionBar"'
            elif base in ("android.app.Activity", "android.app.ListActivity") and "getActionBar()" in src:
                attrs = ' android:theme="@android:style/Theme.Material.Light.DarkActionBar"'
            elif "getActionBar()" in src and "getSupportActionBar" not in src:
                attrs = ' android:theme="@style/AppTheme.FrameworkActionBar"'
            elif "getActionBar()" in src:
                attrs = ' android:theme="@style/AppTheme.BothActionBars"'
        if kind == "provider" and fq not in CONTENT_PROVIDERS:
            continue
        if kind == "provider":
            attrs = ' android:authorities="%s" android:exported="false"' % CONTENT_PROVIDERS[fq]
        exported = "true" if fq in FILTERS else "false"
        if kind != "provider":
            attrs += ' android:exported="%s"' % exported
        if fq in FILTERS:
            comps[kind].append('<%s android:name="%s"%s>\n            %s\n        </%s>' % (kind, fq, attrs, FILTERS[fq], kind))
        else:
            comps[kind].append('<%s android:name="%s"%s />' % (kind, fq, attrs))
    for auth, cls in FILE_PROVIDERS.items():
        comps["provider"].append(
            '<provider android:name="%s" android:authorities="%s"\n            android:exported="false" android:grantUriPermissions="true">\n'
            '            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/provider_paths" />\n'
            '        </provider>' % (cls, auth))
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Written by .ci/manifest.py from the code; lines others need go to its tables. -->',
           '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
           '    package="com.zennelio.attendance"', '    android:versionCode="1"', '    android:versionName="1.0">', '',
           '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />', '']
    out += ['    <uses-permission android:name="android.permission.%s" />' % p for p in PERMISSIONS]
    out += ['', '    <application', '        android:allowBackup="false"',
            '        android:label="@string/app_name"', '        android:theme="@style/AppTheme"',
            '        android:usesCleartextTraffic="true">',
            # what play-services-basement's own manifest adds in a merged build (its version checks read it)
            '        <meta-data android:name="com.google.android.gms.version" android:value="@integer/google_play_services_version" />']
    for kind in ("activity", "service", "receiver", "provider"):
        out += ["        " + c for c in comps[kind]]
    out += ['    </application>', '</manifest>', '']
    path = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    with open(path, "w") as f:
        f.write("\n".join(out))
    print({k: len(v) for k, v in comps.items()})


if __name__ == "__main__":
    main()
