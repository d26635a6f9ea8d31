/*
 * Holds one document record (type, class name, PDF name, active flag and ids, all as strings) and
 * builds lists of these records from a JSON array with Gson. Gson fills fields by their exact
 * names, so the JSON keys must match the field names, including the private Document_ClassID.
 */
package com.zennelio.HMDCF_Work.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances travel through Java serialization, for example as
 * Intent or Bundle extras.
 */
public class DownloadPdf implements Serializable {

    public String Document_Type;
    public String Document_ClassName;
    public String Document_PDFName;
    public String Document_IsActive;
    public String Document_ID;
    private String Document_ClassID;

    public String getDocument_ClassID() {
        return Document_ClassID;
    }

    public void setDocument_ClassID(String document_ClassID) {
        this.Document_ClassID = document_ClassID;
    }

    public String getDocument_ID() {
        return Document_ID;
    }

    public void setDocument_ID(String document_ID) {
        this.Document_ID = document_ID;
    }

    public String getDocument_ClassName() {
        return Document_ClassName;
    }

    public void setDocument_ClassName(String document_ClassName) {
        this.Document_ClassName = document_ClassName;
    }

    public String getDocument_PDFName() {
        return Document_PDFName;
    }

    public void setDocument_PDFName(String document_PDFName) {
        this.Document_PDFName = document_PDFName;
    }

    public String getDocument_IsActive() {
        return Document_IsActive;
    }

    public void setDocument_IsActive(String document_IsActive) {
        this.Document_IsActive = document_IsActive;
    }

    public String getDocument_Type() {
        return Document_Type;
    }

    public void setDocument_Type(String document_Type) {
        this.Document_Type = document_Type;
    }

    /**
     * Parses a JSON array into a list. The anonymous TypeToken keeps the element type, so each
     * item becomes a DownloadPdf rather than a generic map. A null input returns null, and
     * malformed JSON makes Gson throw.
     */
    public static List<DownloadPdf> getDownloadPdfMaster(String json) {
        Gson gson = new Gson();

        TypeToken<List<DownloadPdf>> token = new TypeToken<List<DownloadPdf>>() {
        };

        return gson.fromJson(json, token.getType());
    }
}
