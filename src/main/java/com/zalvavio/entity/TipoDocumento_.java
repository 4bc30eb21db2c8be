/*
 * Static JPA metamodel for TipoDocumento. It gives Criteria queries typed handles to its integer
 * key, its tipo and siglas strings, and the personaList collection.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoDocumento.class)
public class TipoDocumento_ { 

    public static volatile SingularAttribute<TipoDocumento, String> tipo;
    public static volatile ListAttribute<TipoDocumento, Persona> personaList;
    public static volatile SingularAttribute<TipoDocumento, String> siglas;
    public static volatile SingularAttribute<TipoDocumento, Integer> idTipo;

}
