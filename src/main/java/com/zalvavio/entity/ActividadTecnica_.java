/*
 * Static JPA metamodel for ActividadTecnica. The persistence provider fills these volatile fields
 * at startup, and Criteria queries use them as type-checked attribute references.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ActividadTecnica.class)
public class ActividadTecnica_ { 

    public static volatile SingularAttribute<ActividadTecnica, String> descripcion;
    public static volatile SingularAttribute<ActividadTecnica, String> tipo;
    public static volatile SingularAttribute<ActividadTecnica, Integer> idActtec;
    public static volatile SingularAttribute<ActividadTecnica, String> estadoAct;

}
